/*
 * Draws the 3D scene each frame with one GLSL shader. render first places the perspective camera
 * from the car and the world's cameraType, then draws the car and the scenery with depth testing
 * on. Each mesh gets its own matrix, built in the shared transform field: it starts from
 * cam.combined and maps the object's 2D physics position to x and z, with y fixed at 0. Every draw
 * reads the camera matrices set by updateCamera, so updateCamera must run before them.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class WorldRenderer20 implements WorldRenderer {

	public float drawDistance = 80;
	private final Matrix4 viewMatrix = new Matrix4();
	/**
	 * These are reused for every mesh each frame, so only the value passed to the shader at draw
	 * time matters.
	 */
	private final Matrix4 transform = new Matrix4();
	private final Matrix4 normal = new Matrix4();
	private final Matrix3 normal3 = new Matrix3();
	private Vector2 camDir = new Vector2();
	
	ZWorld world;
	ShaderProgram shader;
	private PerspectiveCamera cam;
	

	public WorldRenderer20(ZWorld world) {
	     this.world = world;
	     
	     // Both shaders load from internal assets; if compiling fails, the log is written and the
	     // app is asked to exit.
	     shader = new ShaderProgram(Gdx.files.internal("data/shaders/vert.glsl"), Gdx.files.internal("data/shaders/frag.glsl"));
	     if (shader.isCompiled() == false) {
	            Gdx.app.log("ShaderTest", shader.getLog());
	            Gdx.app.exit();
	     }
	     // The camera has a 45 degree field of view over a 12.8 by 8 viewport, which is an aspect
	     // of 1.6.
	     cam = new PerspectiveCamera (45, 12.8f, 8f);
	}
	
	
	private void renderHero(){
		Assets.textureCar.bind();
		shader.begin();
		shader.setUniformi("u_texture",0);
		
		//body
		transform.set(cam.combined);
		// Physics x,y become world x,z, and the car's angle goes to rotate unchanged, since rotate
		// takes degrees.
		transform.translate(world.car.body.getBody().getPosition().x, 0, world.car.body.getBody().getPosition().y);
		transform.rotate(0,1,0,world.car.carAngle);
		
		shader.setUniformMatrix("u_worldView", transform);
		normal.idt(); //set to identity
		// Turning by 0 degrees leaves normal as identity, so u_normal gets the identity matrix for
		// every mesh.
		normal.rotate(0,1,0,0);
		normal3.set(normal.toNormalMatrix()); //toNormalMatrix() returns inverse transpose of normal
		shader.setUniformMatrix("u_normal", normal3);
		shader.setUniformf("light",1,10,5);
		Assets.meshCar.render(shader, GL20.GL_TRIANGLES);
		shader.end();
		
		
	}
	
	private void renderScenery(){
		
		Assets.textureAsphalt.bind();
		shader.begin();
		// The asphalt tiles in mapG share one texture bind and one shader pass; they are only
		// translated, never rotated.
		for (int i=0; i<world.mapG.size(); i++){
			shader.setUniformi("u_texture",0);
			
			transform.set(cam.combined);
			transform.translate(world.mapG.get(i).position.x, 0, world.mapG.get(i).position.y);
			
			shader.setUniformMatrix("u_worldView", transform);
			normal.idt(); 
			normal.rotate(0,1,0,0);
			normal3.set(normal.toNormalMatrix());
			shader.setUniformMatrix("u_normal", normal3);
			shader.setUniformf("light",1,10,5);
			Assets.meshAsphalt.render(shader, GL20.GL_TRIANGLES);
		}
		shader.end();
		
		
		Assets.textureCone.bind();
		shader.begin();
		for (int i=0; i<world.map.size(); i++){
			shader.setUniformi("u_texture",0);
			
			transform.set(cam.combined);
			transform.translate(world.map.get(i).body.getBody().getPosition().x, 0, world.map.get(i).body.getBody().getPosition().y);
			// Box2D angles are in radians, while Matrix4.rotate wants degrees.
			transform.rotate(0,1,0,(float)Math.toDegrees(world.map.get(i).body.getBody().getAngle()));
			
			shader.setUniformMatrix("u_worldView", transform);
			normal.idt();
			normal.rotate(0,1,0,0);
			normal3.set(normal.toNormalMatrix()); 
			shader.setUniformMatrix("u_normal", normal3);
			shader.setUniformf("light",1,10,5);
			// The mesh is picked by the type string, so type must be non-null here. A type that
			// matches none of these draws nothing, and every object uses the cone texture bound
			// above.
			if (world.map.get(i).type.contentEquals("sensor1")) Assets.meshSensor1.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("sensor2")) Assets.meshSensor2.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("sensor3")) Assets.meshSensor3.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("sensor4")) Assets.meshSensor4.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("cone")) Assets.meshCone.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("wall")) Assets.meshBox.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("bigwall")) Assets.meshBigwall.render(shader, GL20.GL_TRIANGLES);
			if (world.map.get(i).type.contentEquals("medwall")) Assets.meshMedwall.render(shader, GL20.GL_TRIANGLES);
		}
		shader.end();
		
	}

	
	private void updateCamera(){
		camDir.set(world.car.carVec);
		// The camera sits 4 times carVec behind the car on the ground plane; for example, a car at
		// (10,5) with carVec (0,1) gives (10,1).
		Vector2 camPos = new Vector2(world.car.carPos.x-camDir.x*4,world.car.carPos.y-camDir.y*4);
		// lookAt derives up from the previous up: a straight-down look (a new car has no carVec
		// yet) would leave it zero for good, so each frame starts from world up.
		cam.up.set(0, 1, 0);
		
		// Chase view: the camera is 3 units up and looks at a point 1 unit above the car.
		if (world.cameraType==0){
			cam.position.set(camPos.x, 3, camPos.y);
			cam.lookAt(world.car.carPos.x,1,world.car.carPos.y);
		}
		
		// Fixed top-down view from 30 units up; the small -0.1 z keeps the direction from being
		// exactly parallel to the up vector.
		if (world.cameraType==1){
			cam.position.set(0, 30, 0);
			cam.direction.set(0,-20,-0.1f);
		}
		
		// A higher chase view, aimed at the car's ground point.
		if (world.cameraType==2){
			cam.position.set(camPos.x, 5, camPos.y);
			cam.lookAt(world.car.carPos.x,0,world.car.carPos.y);
		}
		
		// Fixed view from (10,30,10) onto the origin; any other cameraType keeps last frame's
		// position and direction.
		if (world.cameraType==99){
			cam.position.set(10, 30, 10);
			cam.lookAt(0,0,0);
		}
		
		// This rebuilds cam.combined, which every draw in this renderer copies into transform.
		cam.update();
		
	}
	
	
	@Override
	public void render() {
	
		updateCamera(); 
		
		GLCommon gl = Gdx.gl;
		// Depth testing covers only the 3D draws and is switched off again, so whatever is drawn
		// afterwards is not depth-tested.
		gl.glEnable(GL20.GL_DEPTH_TEST);
		
		renderHero();
		renderScenery(); 
		
		gl.glDisable(GL20.GL_DEPTH_TEST);
	}
	
	

}
